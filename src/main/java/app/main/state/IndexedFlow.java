/*
 * Wraps an upstream Flow so that collecting it sends each upstream value through a StateCollector
 * built from the downstream collector, the view model and a mode number. The mode comes from
 * index: 0 to 5 are used as given, and any other value selects mode 6. The collector is created
 * anew on each collect call, so separate collections never share one.
 */
package app.main.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    public final int index;
    public final Flow upstream;
    public final MainViewModel viewModel;

    public IndexedFlow(Flow upstream, MainViewModel viewModel, int index) {
        this.index = index;
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The cases differ only in the mode they pass. For example, index 3 builds
        // StateCollector(collector, viewModel, 3), while index 9 or -1 falls to default and builds
        // mode 6.
        switch (this.index) {
            case 0: {
                Object result = this.upstream.collect(new StateCollector(collector, this.viewModel, 0), continuation);
                // Passing COROUTINE_SUSPENDED back unchanged tells the caller that collection will
                // finish later. Any other result means the upstream completed without suspending,
                // and is reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                Object result = this.upstream.collect(new StateCollector(collector, this.viewModel, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                Object result = this.upstream.collect(new StateCollector(collector, this.viewModel, 2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                Object result = this.upstream.collect(new StateCollector(collector, this.viewModel, 3), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                Object result = this.upstream.collect(new StateCollector(collector, this.viewModel, 4), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                Object result = this.upstream.collect(new StateCollector(collector, this.viewModel, 5), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                Object result = this.upstream.collect(new StateCollector(collector, this.viewModel, 6), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
