/*
 * Callback contract with one method per collection-screen message kind.
 */
package com.ixlevex.utakemeapp.test.domain.intent;

public interface _CollectionFragmentMessages {
    void  changeTab(int resultTab);
    void  refreshPage();
    void  changeTabToCollection();
    void  changeTabToPurchased();

}
