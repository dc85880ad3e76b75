package toolkit.gesture;

/** Stand-in for the UI toolkit's mutate priority. */
public enum MutatePriority {
    UserInput
}
