package app.util;

import java.lang.reflect.Field;
import java.util.function.BiFunction;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A suspend step: resume runs its work (a suspending function of the argument) with a frame of
 * the step's own frame class, which re-enters resume with the sign bit of its state set when the
 * work resumes it; resume then returns the work's result.
 *
 * The frame classes (app.login.*ResumeContinuation, app.network.FetchContinuation, ...) share no
 * type, only their public fields owner, state and result, so resume reads those by name.
 */
public class SuspendSource {
    /**
     * The sign bit of state marks a frame re-entering after its work resumed it; a fresh frame
     * starts at 0 and never has it.
     */
    private static final int RESUMED = Integer.MIN_VALUE;
    private final Function2 work;
    private final BiFunction<SuspendSource, Continuation, Continuation> frames;

    /** work: suspend (argument) -> result; frames: the frame class's constructor, e.g. TokenResumeContinuation::new. */
    public SuspendSource(Function2 work, BiFunction<SuspendSource, Continuation, Continuation> frames) {
        this.work = work;
        this.frames = frames;
    }

    public Object resume(Object argument, Continuation continuation) {
        Continuation frame = continuation;
        int state = 0;
        // A frame is reused only if this source owns it and its state has the sign bit set; any
        // other continuation is wrapped in a new frame at state 0. Example: state 0x80000001
        // re-enters as state 1.
        if (get(continuation, "owner") == this && ((state = (Integer) get(continuation, "state")) & RESUMED) != 0) {
            state -= RESUMED;
        } else {
            frame = frames.apply(this, continuation);
            state = 0;
        }
        // A failed result is rethrown before the work starts or its result is returned.
        Object result = get(frame, "result");
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(result);
                set(frame, "state", 1);
                // Returns the work's result, or COROUTINE_SUSPENDED: then the frame re-enters.
                return work.invoke(argument, frame);
            case 1:
                set(frame, "state", 1);
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private static Object get(Object frame, String name) {
        try {
            return field(frame, name).get(frame);
        } catch (ReflectiveOperationException e) {
            // A missing field or a null frame reads as null, so a foreign continuation fails the
            // owner check and gets a new frame.
            return null;
        }
    }

    private static void set(Object frame, String name, int value) {
        try {
            field(frame, name).setInt(frame, value);
        } catch (ReflectiveOperationException e) {
            // Unlike a read, a failed write of state is an error.
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Object frame, String name) throws NoSuchFieldException {
        if (frame == null) {
            // getField sees only public fields, inherited ones included; a null frame counts as
            // lacking the field.
            throw new NoSuchFieldException(name);
        }
        return frame.getClass().getField(name);
    }
}
