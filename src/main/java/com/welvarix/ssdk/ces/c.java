package com.welvarix.ssdk.ces;

import com.welvarix.ssdk.D;

class c implements D {
    /**
     * The owner is not kept. The callback reaches e only through its static method.
     */
    c(e owner
    ) {
    }

    // Signals the enclosing class through its accessor; the received string is ignored.
    @Override
    public void a(String ch) {
        e.access$14700(true);
    }
}
