/*
 * Keeps the main screen's MainState and three shared flows that each replay one value. The
 * constructor starts two collectors on the view model scope: each session goes to
 * ResolveSessionLambda and each session update to UpdateSessionLambda. load takes the current
 * items and builds a LoadResult whose links are a copy made by collectLinks. collectLinks yields
 * before each element, so copying a long list still lets other coroutines run.
 */
package app.main.state;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.YieldKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import model.LoadResult;
import navigation.DestinationResolver;

/**
 * The main screen's view model: resolves the destination of each session and session update,
 * publishes it on destinationData and applies it to the state; holds the organization state.
 */
public final class MainViewModel extends ViewModel {
    /**
     * The sign bit of a frame's label, set on a frame that re-enters load or collectLinks to
     * resume.
     */
    private static final int RESUMED = Integer.MIN_VALUE;

    public final DestinationResolver destinationResolver = new DestinationResolver();
    /** The launch arguments, set by MainActivity. */
    public Bundle arguments;
    public final MutableLiveData<Destination> destinationData = new MutableLiveData<>();
    /**
     * Replay 1 with no extra buffer and DROP_OLDEST, so an emit never suspends and a new collector
     * gets only the latest value.
     */
    public final MutableSharedFlow sessions = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow sessionUpdates = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    /** The current organization.OrganizationState, which MainActivity shows in its header. */
    public final MutableSharedFlow organizationState = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    /**
     * The state starts with every flag false, no session and an empty items list.
     */
    private final MutableStateFlow state = StateFlowKt.MutableStateFlow(
            new MainState(false, false, false, false, null, false, Collections.emptyList()));

    public MainViewModel() {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // launchIn collects until the view model scope is cancelled, and each lambda runs once per
        // value, in the order the values were emitted.
        FlowKt.launchIn(FlowKt.onEach(sessions, new ResolveSessionLambda(this, null)), scope);
        FlowKt.launchIn(FlowKt.onEach(sessionUpdates, new UpdateSessionLambda(this, null)), scope);
    }

    public MutableStateFlow getState() {
        return state;
    }

    /** Gathers the links (the items) of the state into a LoadResult. */
    public Object load(Continuation continuation) {
        ViewModelContinuation frame;
        if (continuation instanceof ViewModelContinuation && (((ViewModelContinuation) continuation).label & RESUMED) != 0) {
            frame = (ViewModelContinuation) continuation;
            frame.label -= RESUMED;
        } else {
            frame = new ViewModelContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The LoadResult is made before any suspension and kept on the frame, so a resumed
                // call fills the same object.
                frame.L$0 = new LoadResult();
                frame.label = 1;
                // The items list is taken from the state value that is current when this line
                // runs.
                result = collectLinks(((MainState) state.getValue()).items, frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        LoadResult loaded = frame.L$0;
        // result is the list from collectLinks, either returned directly or delivered in case 1
        // after a resumption.
        loaded.links = (List) result;
        return loaded;
    }

    /** Copies the links one at a time, letting other coroutines run before each. */
    public Object collectLinks(List links, Continuation continuation) {
        CollectLinksContinuation frame;
        if (continuation instanceof CollectLinksContinuation && (((CollectLinksContinuation) continuation).label & RESUMED) != 0) {
            frame = (CollectLinksContinuation) continuation;
            frame.label -= RESUMED;
        } else {
            frame = new CollectLinksContinuation(this, continuation);
        }
        Object result = frame.result;
        ArrayList partial;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The links and the partial copy go on the frame so a resumed call carries on
                // where it stopped.
                frame.L$0 = links;
                partial = new ArrayList();
                frame.L$1 = partial;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                links = frame.L$0;
                partial = frame.L$1;
                // Resumed after a yield: the element that was next to copy before the suspension,
                // at index partial.size(), is added now.
                partial.add(links.get(partial.size()));
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Example: with three links the loop yields and copies three times, while an empty list
        // yields no times and returns an empty ArrayList.
        while (partial.size() < links.size()) {
            frame.label = 1;
            // If the yield suspends, control goes back to the caller. On resumption, case 1 adds
            // the pending element and the loop goes on.
            if (YieldKt.yield(frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            partial.add(links.get(partial.size()));
        }
        return partial;
    }
}
