package x;

/** Stand-in for the UI toolkit's mutate priority. */
public enum o0_2 {
    UserInput
}
