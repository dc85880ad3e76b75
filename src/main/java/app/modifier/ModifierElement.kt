package app.modifier

/** An element of a modifier chain. */
interface ModifierElement
