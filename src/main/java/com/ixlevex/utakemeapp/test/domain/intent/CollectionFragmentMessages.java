/*
 * Defines a closed set of immutable messages for a collection screen. Each subclass passes its own
 * class name up as the shared id. A receiver can therefore compare id with the matching ID
 * constant to tell the kinds apart before casting. Static factories named after each subclass
 * build the instances. Changing a value means calling copy, which builds a fresh object.
 */
package com.ixlevex.utakemeapp.test.domain.intent;

public class CollectionFragmentMessages {

    /**
     * Set only by the subclass constructors, each of which passes its own Class.getName().
     */
    public final String id;

    public CollectionFragmentMessages(String id) {
        this.id = id;
    }

    public static CollectionFragmentMessages ChangeTab(int resultTab) {
        return new ChangeTab(resultTab);
    }

    /**
     * The no-argument form defaults resultTab to 0.
     */
    public static CollectionFragmentMessages ChangeTab() {
        return new ChangeTab(0);
    }

    public static CollectionFragmentMessages RefreshPage() {
        return new RefreshPage();
    }

    public static CollectionFragmentMessages ChangeTabToCollection() {
        return new ChangeTabToCollection();
    }

    public static CollectionFragmentMessages ChangeTabToPurchased() {
        return new ChangeTabToPurchased();
    }


    public static class ChangeTab extends CollectionFragmentMessages {
        /**
         * This literal must equal ChangeTab.class.getName(), which gives Outer$Inner for a nested
         * class, so renaming or moving the class breaks matching on id.
         */
        public static final String ID = "com.ixlevex.utakemeapp.test.domain.intent.CollectionFragmentMessages$ChangeTab";
        public final int resultTab;

        public ChangeTab(int resultTab) {
            super(ChangeTab.class.getName());
            this.resultTab = resultTab;
        }

        /**
         * Builds a new instance from the argument alone; the receiver's own resultTab is not read.
         */
        public ChangeTab copy(int resultTab) {
            return new ChangeTab(resultTab);
        }
    }

    public static class RefreshPage extends CollectionFragmentMessages {
        public static final String ID = "com.ixlevex.utakemeapp.test.domain.intent.CollectionFragmentMessages$RefreshPage";

        public RefreshPage() {
            super(RefreshPage.class.getName());
        }
    }

    public static class ChangeTabToCollection extends CollectionFragmentMessages {
        public static final String ID = "com.ixlevex.utakemeapp.test.domain.intent.CollectionFragmentMessages$ChangeTabToCollection";

        public ChangeTabToCollection() {
            super(ChangeTabToCollection.class.getName());
        }
    }

    public static class ChangeTabToPurchased extends CollectionFragmentMessages {
        public static final String ID = "com.ixlevex.utakemeapp.test.domain.intent.CollectionFragmentMessages$ChangeTabToPurchased";

        public ChangeTabToPurchased() {
            super(ChangeTabToPurchased.class.getName());
        }
    }
}
