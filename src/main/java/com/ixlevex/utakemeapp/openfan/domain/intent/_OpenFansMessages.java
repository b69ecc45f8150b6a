package com.ixlevex.utakemeapp.openfan.domain.intent;

/**
 * Search hook. The keyword string is handed over exactly as given.
 */
public interface _OpenFansMessages {

  // open fans message
  void doSearchOpenFans(String keyword);
}
