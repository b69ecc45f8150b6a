/* Stand-in for the KunMinX "architecture" module (com.kunminx.architecture.ui.page), not served by any registry: only the members this project calls. */
package com.kunminx.architecture.ui.page;

import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixlevex.base.databinding.ActivityBaseBinding;

/**
 * The base of the app's MVI pages. The window shows the app's common frame (activity_base:
 * banners and the danmu bar, in {@link #mBaseBinding}); the page's own layout, from
 * {@link #getDataBindingConfig()}, is bound inside its content area with the config's state and
 * parameters. Then the page runs {@link #onInitData()}, {@link #onOutput()} (register for
 * results) and {@link #onInput()} (wire the UI events and send the first intents), in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected ActivityBaseBinding mBaseBinding;
    private ViewDataBinding mBinding;

    /**
     * Obtains the page's state holders and dispatchers; runs before the binding config is read.
     */
    protected abstract void initViewModel();

    protected abstract DataBindingConfig getDataBindingConfig();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isActivityDark()) {
            getWindow().setStatusBarColor(Color.BLACK);
            getWindow().setNavigationBarColor(Color.BLACK);
        }
        initViewModel();
        DataBindingConfig config = getDataBindingConfig();
        mBaseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        mBaseBinding.setLifecycleOwner(this);
        setContentView(mBaseBinding.getRoot());
        ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(), config.getLayout(),
                mBaseBinding.flContent, true);
        binding.setLifecycleOwner(this);
        binding.setVariable(config.getVmVariableId(), config.getStateViewModel());
        SparseArray<Object> params = config.getBindingParams();
        for (int i = 0, size = params.size(); i < size; i++) {
            binding.setVariable(params.keyAt(i), params.valueAt(i));
        }
        mBinding = binding;
        onInitData();
        onOutput();
        onInput();
    }

    /**
     * The binding of the page's own layout.
     */
    protected ViewDataBinding getBinding() {
        return mBinding;
    }

    /**
     * A view model that lives as long as this activity.
     */
    protected <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    /**
     * Reads the page's data (intent extras and the like) once its views are bound.
     */
    protected void onInitData() {
    }

    /**
     * Registers for the results of the page's dispatchers.
     */
    protected void onOutput() {
    }

    /**
     * Wires the page's UI events and sends its first intents.
     */
    protected void onInput() {
    }

    /**
     * True for pages with a dark background: their status and navigation bars are black.
     */
    protected boolean isActivityDark() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            mBinding.unbind();
        }
        if (mBaseBinding != null) {
            mBaseBinding.unbind();
        }
    }
}
