package json.tree;

/** Stand-in for a renamed JSON-tree deserializer base type. */
public abstract class Deserializer {}
