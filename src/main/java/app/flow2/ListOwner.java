package app.flow2;

import java.util.List;

/** Owns the two targets that ListForwarder hands each list to. */
public final class ListOwner {
    /**
     * Both targets get every list. Neither is checked for null here.
     */
    public final Target first;
    public final Target second;

    public ListOwner(Target first, Target second) {
        this.first = first;
        this.second = second;
    }

    /** Takes a list handed on by ListForwarder. */
    public interface Target {
        void i(List list);
    }
}
