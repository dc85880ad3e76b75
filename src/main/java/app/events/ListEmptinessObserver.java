/*
 * Keeps a list of items in step with a stream of add and remove events and publishes whether that
 * list is non-empty to a MutableState. kind selects which event family is recognised; the list is
 * mutated in place, so the caller's ArrayList and this observer share it.
 */
package app.events;

import toolkit.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ListEmptinessObserver implements FlowCollector {

    /**
     * 0 handles ItemAdded and ItemRemoved, 1 handles ListItemAdded and ListItemRemoved, and any
     * other value handles the Row events.
     */
    public final int kind;
    public final MutableState hasItemsState;
    public final List items;

    public ListEmptinessObserver(ArrayList items, MutableState hasItemsState, int kind) {
        this.kind = kind;
        this.items = items;
        this.hasItemsState = hasItemsState;
    }

    /**
     * Each branch does the same thing, so every kind goes to handleEvent; a value that is not an
     * Event fails the cast with ClassCastException.
     */
    @Override
    public final Object emit(Object o, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                handleEvent((Event) o);
                return unit;
            case 1:
                handleEvent((Event) o);
                return unit;
            default:
                handleEvent((Event) o);
                return unit;
        }
    }

    /**
     * Mutates the list first and then recomputes emptiness, so the state always matches the list
     * after each event.
     */
    public final Object handleEvent(Event event) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        MutableState hasItemsState = this.hasItemsState;
        List items = this.items;
        switch (kind) {
            case 0:
                if (event instanceof ItemAdded) {
                    // List.remove drops only the first equal element, and does nothing if none
                    // matches.
                    items.add(((ItemAdded) event).item);
                } else if (event instanceof ItemRemoved) {
                    // Duplicates are allowed: from [a], ItemAdded a gives [a, a] and ItemRemoved a
                    // gives [a], so the state stays true.
                    items.remove(((ItemRemoved) event).item);
                }
                // Set even for unrecognised events, which leave the list unchanged and so
                // republish the same value.
                hasItemsState.setValue(Boolean.valueOf(!items.isEmpty()));
                return unit;
            case 1:
                if (event instanceof ListItemAdded) {
                    items.add(((ListItemAdded) event).item);
                } else if (event instanceof ListItemRemoved) {
                    items.remove(((ListItemRemoved) event).item);
                }
                hasItemsState.setValue(Boolean.valueOf(!items.isEmpty()));
                return unit;
            default:
                if (event instanceof RowAdded) {
                    items.add(((RowAdded) event).item);
                } else if (event instanceof RowRemoved) {
                    items.remove(((RowRemoved) event).item);
                } else if (event instanceof RowCleared) {
                    items.remove(((RowCleared) event).item);
                }
                hasItemsState.setValue(Boolean.valueOf(!items.isEmpty()));
                return unit;
        }
    }
}
