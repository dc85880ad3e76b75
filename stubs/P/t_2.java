package P;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the UI toolkit's ComposerImpl: a slot list read in order (g compares and stores a
 * key, K reads a remembered value, f0 replaces the value K read), a group stack (V and U open,
 * t and v close), the provided composition locals (m) and the layouts emitted (nodes).
 * provide and recompose do the host's part: set a local, start the next pass over the same slots;
 * lastScope keeps the last restart scope v closed, as the host's recomposer would.
 */
public class t_2 implements n_2 {
    private final List<Object> slots = new ArrayList<>();
    private int slot;
    private final Deque<Integer> groups = new ArrayDeque<>();
    private final Deque<A0_2> scopes = new ArrayDeque<>();
    private final Map<Object, Object> locals = new HashMap<>();
    public final List<Object> nodes = new ArrayList<>();
    public A0_2 lastScope;

    public void provide(Object local, Object value) {
        locals.put(local, value);
    }

    public void recompose() {
        slot = 0;
        nodes.clear();
    }

    public int openGroups() {
        return groups.size();
    }

    public void V(int key) {
        groups.push(key);
        scopes.push(new A0_2());
    }

    public void U(int key) {
        groups.push(key);
    }

    public void t(boolean unused) {
        groups.pop();
    }

    public A0_2 v() {
        groups.pop();
        lastScope = scopes.pop();
        return lastScope;
    }

    public boolean g(Object value) {
        if (slot == slots.size()) {
            slots.add(value);
            slot++;
            return true;
        }
        Object old = slots.set(slot++, value);
        return old == null ? value != null : !old.equals(value);
    }

    public Object K() {
        if (slot == slots.size()) {
            slots.add(m_2.H);
        }
        return slots.get(slot++);
    }

    public void f0(Object value) {
        slots.set(slot - 1, value);
    }

    public Object m(Object local) {
        return locals.get(local);
    }
}
