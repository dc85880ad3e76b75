package toolkit.runtime;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the UI toolkit's ComposerImpl: a slot list read in order (changed compares and
 * stores a key, rememberedValue reads a remembered value, updateRememberedValue replaces the value
 * rememberedValue read), a group stack (startRestartGroup and startReplaceableGroup open,
 * endReplaceableGroup and endRestartGroup close), the provided composition locals (consume) and the
 * layouts emitted (nodes).
 * provide and recompose do the host's part: set a local, start the next pass over the same slots;
 * lastScope keeps the last restart scope endRestartGroup closed, as the host's recomposer would.
 */
public class ComposerImpl implements Composer {
    private final List<Object> slots = new ArrayList<>();
    private int slot;
    private final Deque<Integer> groups = new ArrayDeque<>();
    private final Deque<RecomposeScope> scopes = new ArrayDeque<>();
    private final Map<Object, Object> locals = new HashMap<>();
    public final List<Object> nodes = new ArrayList<>();
    public RecomposeScope lastScope;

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

    /**
     * Group keys are stacked but never compared, so slots match by position alone.
     */
    public void startRestartGroup(int key) {
        groups.push(key);
        scopes.push(new RecomposeScope());
    }

    public void startReplaceableGroup(int key) {
        groups.push(key);
    }

    public void endReplaceableGroup(boolean unused) {
        groups.pop();
    }

    /**
     * This always returns the scope, where the toolkit's composer may return null.
     */
    public RecomposeScope endRestartGroup() {
        groups.pop();
        lastScope = scopes.pop();
        return lastScope;
    }

    public boolean changed(Object value) {
        if (slot == slots.size()) {
            slots.add(value);
            slot++;
            return true;
        }
        Object old = slots.set(slot++, value);
        return old == null ? value != null : !old.equals(value);
    }

    public Object rememberedValue() {
        if (slot == slots.size()) {
            slots.add(ComposerCompanion.Empty);
        }
        return slots.get(slot++);
    }

    public void updateRememberedValue(Object value) {
        slots.set(slot - 1, value);
    }

    public Object consume(Object local) {
        return locals.get(local);
    }
}
