package json.tree;

/** Stand-in for a renamed JSON tree node type (the type the deserializer handles). */
public abstract class JsonTreeNode {}
