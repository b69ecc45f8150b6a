/* Stand-in for the KunMinX "architecture" module (com.kunminx.architecture.ui.page), not served by any registry: only the members this project calls. */
package com.kunminx.architecture.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The base of the app's MVI fragments. Its view is the layout from
 * {@link #getDataBindingConfig()}, bound with the config's state and parameters. Each time the
 * view is created the page runs {@link #onInitData()}, {@link #onOutput()} (register for results)
 * and {@link #onInput()} (wire the UI events and send the first intents), in that order.
 * A fragment that overrides {@link #onBackPressed()} gets the back presses while it is the
 * resumed, visible page; returning false passes the press on.
 */
public abstract class BaseFragment extends Fragment {

    private ViewDataBinding mBinding;

    /**
     * Obtains the page's state holders and dispatchers; runs once, in onCreate.
     */
    protected abstract void initViewModel();

    protected abstract DataBindingConfig getDataBindingConfig();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DataBindingConfig config = getDataBindingConfig();
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, config.getLayout(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVariable(config.getVmVariableId(), config.getStateViewModel());
        SparseArray<Object> params = config.getBindingParams();
        for (int i = 0, size = params.size(); i < size; i++) {
            binding.setVariable(params.keyAt(i), params.valueAt(i));
        }
        mBinding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (overridesOnBackPressed()) {
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                    new OnBackPressedCallback(true) {
                        @Override
                        public void handleOnBackPressed() {
                            boolean current = isResumed() && !isHidden() && getUserVisibleHint();
                            if (!current || !onBackPressed()) {
                                setEnabled(false);
                                requireActivity().getOnBackPressedDispatcher().onBackPressed();
                                setEnabled(true);
                            }
                        }
                    });
        }
        onInitData();
        onOutput();
        onInput();
    }

    private boolean overridesOnBackPressed() {
        for (Class<?> c = getClass(); c != null && c != BaseFragment.class; c = c.getSuperclass()) {
            try {
                c.getDeclaredMethod("onBackPressed");
                return true;
            } catch (NoSuchMethodException ignored) {
                // not declared at this level
            }
        }
        return false;
    }

    /**
     * The binding of this fragment's layout.
     */
    protected ViewDataBinding getBinding() {
        return mBinding;
    }

    /**
     * A view model that lives as long as this fragment.
     */
    protected <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    /**
     * A view model shared with the hosting activity and its other fragments.
     */
    protected <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        return new ViewModelProvider(requireActivity()).get(modelClass);
    }

    /**
     * The navigation controller of the nav host this fragment is in.
     */
    protected NavController nav() {
        return NavHostFragment.findNavController(this);
    }

    protected void onInitData() {
    }

    protected void onOutput() {
    }

    protected void onInput() {
    }

    /**
     * Handles a back press; true when it is consumed. Called only for fragments that override it
     * (whose super call then reports the press as consumed).
     */
    protected boolean onBackPressed() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }
}
