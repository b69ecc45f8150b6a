/* Part of the stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension): the input bar's state. */
package io.rong.imkit.conversation.extension;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The input bar's hint text, set by the screen and shown by {@link RongExtension}. */
public class RongExtensionViewModel extends ViewModel {
    private final MutableLiveData<String> editHint = new MutableLiveData<>("");

    public void setEditHint(String hint) {
        editHint.setValue(hint);
    }

    public LiveData<String> getEditHint() {
        return editHint;
    }
}
