/*
 * Holds a single message kind that carries a search key. As with the API messages, its id is its
 * binary class name and matches the ID constant.
 */
package com.ixlevex.utakemeapp.openfan.domain.intent;

public class OpenFansMessages {

    public final String id;

    public OpenFansMessages(String id) {
        this.id = id;
    }

    public static OpenFansMessages DoSearchOpenFans(String paramSearchKey) {
        return new DoSearchOpenFans(paramSearchKey);
    }

    public static class DoSearchOpenFans extends OpenFansMessages {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansMessages$DoSearchOpenFans";

        public final String paramSearchKey;


        public DoSearchOpenFans(String paramSearchKey) {
            super(DoSearchOpenFans.class.getName());
            this.paramSearchKey = paramSearchKey;
        }

        /**
         * Takes no argument and returns a new instance with the same key.
         */
        public DoSearchOpenFans copy() {
            return new DoSearchOpenFans(paramSearchKey);
        }
    }

}
