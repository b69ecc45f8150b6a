/*
 * Two messages for works, each with id set to its class name, which matches its ID constant.
 * DoTest carries a String and DeleteWorks carries an int. Neither has a result to attach, so copy
 * takes no argument and returns a new instance with the same value.
 */
package com.ixlevex.utakemeapp.works.domain.intent;

public class WorksMessages {
  public final String id;
  public WorksMessages(String id) {
    this.id = id;
  }

  public static WorksMessages DoTest(String paramTest) {
    return new DoTest(paramTest);
  }

  public static WorksMessages DeleteWorks(int paramParam) {
    return new DeleteWorks(paramParam);
  }

  public static class DoTest extends WorksMessages {
    public static final String ID = "com.ixlevex.utakemeapp.works.domain.intent.WorksMessages$DoTest";

    public final String paramTest;

    public DoTest(String paramTest) {
      super(DoTest.class.getName());
      this.paramTest = paramTest;
    }

    /**
     * Returns a new DoTest with the same paramTest.
     */
    public DoTest copy() {
      return new DoTest(paramTest);
    }
  }

  public static class DeleteWorks extends WorksMessages {
    public static final String ID = "com.ixlevex.utakemeapp.works.domain.intent.WorksMessages$DeleteWorks";

    public final int paramParam;

    public DeleteWorks(int paramParam) {
      super(DeleteWorks.class.getName());
      this.paramParam = paramParam;
    }

    /**
     * Returns a new DeleteWorks with the same int.
     */
    public DeleteWorks copy() {
      return new DeleteWorks(paramParam);
    }
  }
}
