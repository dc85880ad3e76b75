package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer wrapping a callback, chosen by id: 16 hands each value to a Function1. */
public final class ObserverAdapter implements Observer<Object> {
    private final int id;
    private final Object target;

    public ObserverAdapter(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        // Only id 16 acts: target must be a Function1 or the cast throws. Other ids ignore the
        // value.
        switch (id) {
            case 16:
                ((Function1<Object, ?>) target).invoke(value);
                break;
            default:
                break;
        }
    }
}
