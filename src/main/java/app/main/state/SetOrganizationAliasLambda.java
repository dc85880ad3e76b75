/*
 * Applies each OrganizationState to the main activity's header. create stores the state in L$0,
 * and invokeSuspend casts the activity's binding to MainActivityBinding and sets the header's
 * organization alias from state.organization.alias.
 */
package app.main.state;

import com.apptegy.app.main.activity.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import databinding.MainActivityBinding;
import organization.OrganizationState;

public final class SetOrganizationAliasLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MainActivity activity;

    public SetOrganizationAliasLambda(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetOrganizationAliasLambda setOrganizationAliasLambda = new SetOrganizationAliasLambda(this.activity, continuation);
        setOrganizationAliasLambda.L$0 = obj;
        return setOrganizationAliasLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a new instance through create, so separate calls never share L$0.
        SetOrganizationAliasLambda setOrganizationAliasLambda = (SetOrganizationAliasLambda) create(obj, (Continuation) obj2);
        setOrganizationAliasLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The cast throws ClassCastException if the value given to invoke is not an
        // OrganizationState.
        OrganizationState state = (OrganizationState) this.L$0;
        ((MainActivityBinding) this.activity.getBinding()).header.setOrganizationAlias(state.organization.alias);
        return Unit.INSTANCE;
    }
}
