/*
 * Gives a fragment that only inflates fragment_person_info through the utils_ui BaseFragment and
 * has no view logic of its own.
 */
package com.ixlevex.utakemeapp.fragment;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;
import com.ixlevex.utakemeapp.databinding.FragmentPersonInfoBinding;

public class PersonInfoFragment extends BaseFragment<FragmentPersonInfoBinding> {
    public static PersonInfoFragment getInstance() {
        return new PersonInfoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_info;
    }
}
