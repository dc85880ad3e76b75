/*
 * Forwards each list a flow emits to one of two targets on a ListOwner, calling i on owner.first
 * when kind is 0 and on owner.second for any other kind. emit returns Unit.INSTANCE directly and
 * never suspends.
 */
package app.flow2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class ListForwarder implements FlowCollector {
    /**
     * Set once at construction. 0 selects first, and every other value, such as 1 or -1, selects
     * second.
     */
    public final int kind;
    public final ListOwner owner;

    public ListForwarder(ListOwner listOwner, int kind) {
        this.kind = kind;
        this.owner = listOwner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                // The emitted value must be a List. Anything else throws ClassCastException here,
                // before either target is called.
                List list = (List) value;
                switch (kind) {
                    case 0:
                        owner.first.i(list);
                        break;
                    default:
                        owner.second.i(list);
                        break;
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) value;
                switch (kind) {
                    case 0:
                        owner.first.i(list);
                        break;
                    default:
                        owner.second.i(list);
                        break;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
