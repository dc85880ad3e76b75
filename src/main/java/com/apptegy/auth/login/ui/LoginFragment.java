/*
 * Inflates the login layout and, once the view exists, passes every value of LoginViewModel's
 * state flow to a LoginStateLambda bound to this fragment. The collection runs in the view's
 * lifecycle scope, so it ends with the view.
 */
package com.apptegy.auth.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.login.LoginStateLambda;
import app.login.LoginViewModel;
import com.apptegy.app.R;

import kotlinx.coroutines.flow.FlowKt;

/** The login screen: shows its LoginViewModel's LoginState through LoginRenderer. */
public class LoginFragment extends Fragment {
    private LoginViewModel viewModel;

    /**
     * Null until onViewCreated has run.
     */
    public LoginViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.login_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to this fragment, so a recreated view gets the same view model.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Set before collection starts, so the view model points at the current view; each new
        // view replaces it.
        viewModel.rootView = view;
        FlowKt.launchIn(FlowKt.onEach(viewModel.state, new LoginStateLambda(this, null)),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }
}
