/*
 * Receiver contract for WorksMessages, one method per message taking its single field.
 */
package com.ixlevex.utakemeapp.works.domain.intent;

public interface _WorksMessages {
  void doTest(String paramTest);

  void deleteWorks(int paramParam);
}
