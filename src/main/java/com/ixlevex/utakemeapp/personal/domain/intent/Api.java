/*
 * Immutable message objects, one subclass per remote operation, each pairing request inputs (the
 * param fields) with a slot for the reply (resultApiResult). Every factory below builds its
 * subclass with a null result. copy then returns a fresh instance with the same params plus the
 * reply, so the request object itself is never changed. The _Api interface in this package
 * declares one method per subclass, and its parameters mirror that subclass's fields in order.
 * FinishRefresh and FinishLoading carry no data and have no copy.
 */
package com.ixlevex.utakemeapp.personal.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpEvent;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.data.newdata.base.NewPageRqst;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingResp;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingRqst;
import com.ixlevex.utakemeapp.personal.bean.http.ExpenseResp;

/**
 * Every subclass passes its own Class.getName() to this constructor, so id always equals that
 * subclass's ID constant, e.g. "com.ixlevex.utakemeapp.personal.domain.intent.Api$SetCallSwitch".
 * Renaming or moving a subclass changes id, and its ID string must then be edited to match by
 * hand.
 */
public class Api {
    /**
     * Set only through subclass constructors; every constructor shown here passes a class name and
     * nothing else.
     */
    public final String id;

    public Api(String id) {
        this.id = id;
    }

    /**
     * The factories declare the return type Api, so a caller must cast to the concrete subclass
     * before it can call copy or read the param fields.
     */
    public static Api SetCallSwitch(String key,boolean isOpen) {
        return new SetCallSwitch(key,isOpen,null);
    }

    public static Api SetCallPrice(int callType,String price) {
        return new SetCallPrice(callType,price,null);
    }

    public static Api SetPuzzlePrice(String price) {
        return new SetPuzzlePrice(price,null);
    }

    /**
     * Both arguments are ints here, unlike SetCallPrice, whose price is a String; the values are
     * stored as given, with no checks.
     */
    public static Api Test(int position,int price) {
        return new Test(position,price,null);
    }

    /**
     * Stores a reference to the page request, so if NewPageRqst is mutable, later changes by the
     * caller show through paramRqst and through every copy.
     */
    public static Api GetExpenseDetailList(NewPageRqst rqst) {
        return new GetExpenseDetailList(rqst,null);
    }

    /**
     * The seven SettingRqst-based factories from here on share one shape: a request object goes
     * in, and the reply slot is a CommonHttpResp rather than a typed CommonHttpEvent.
     */
    public static Api SwitchChatPrice(SettingRqst rqst) {
        return new SwitchChatPrice(rqst,null);
    }

    public static Api ChangeChatPrice(SettingRqst rqst) {
        return new ChangeChatPrice(rqst,null);
    }

    public static Api ChangeVoiceMsgPrice(SettingRqst rqst) {
        return new ChangeVoiceMsgPrice(rqst,null);
    }

    public static Api ChangePicMsgPrice(SettingRqst rqst) {
        return new ChangePicMsgPrice(rqst,null);
    }

    public static Api ChangeVideoMsgPrice(SettingRqst rqst) {
        return new ChangeVideoMsgPrice(rqst,null);
    }

    public static Api UpdatePuzzleCallPrice(SettingRqst rqst) {
        return new UpdatePuzzleCallPrice(rqst,null);
    }

    public static Api SwitchPuzzleCallMode(SettingRqst rqst) {
        return new SwitchPuzzleCallMode(rqst,null);
    }


    /**
     * FinishRefresh and FinishLoading hold nothing beyond id, so any new instance is equivalent to
     * any other.
     */
    public static Api FinishRefresh() {
        return new FinishRefresh();
    }

    public static Api FinishLoading() {
        return new FinishLoading();
    }

    /**
     * Request to flip one switch: paramKey selects which switch and paramIsOpen holds the new
     * state; the reply arrives as CommonHttpEvent<SettingResp>.
     */
    public static class SetCallSwitch extends Api {
        public static final String ID = "com.ixlevex.utakemeapp.personal.domain.intent.Api$SetCallSwitch";
        public final String paramKey;
        public final boolean paramIsOpen;
        /**
         * Null on every instance built by the factory; it holds a value only on an instance made
         * by copy or by calling the constructor directly.
         */
        public final CommonHttpEvent<SettingResp> resultApiResult;

        public SetCallSwitch(String key,boolean isOpen,CommonHttpEvent<SettingResp> apiResult) {
            super(SetCallSwitch.class.getName());
            paramKey = key;
            paramIsOpen = isOpen;
            resultApiResult = apiResult;
        }

        /**
         * Returns a new object rather than setting the field, because resultApiResult is final;
         * for example, key "k" with true becomes a new key "k" with true that also holds the given
         * reply.
         */
        public SetCallSwitch copy(CommonHttpEvent<SettingResp> apiResult) {
            return new SetCallSwitch(paramKey, paramIsOpen, apiResult);
        }
    }

    /**
     * paramCallType is passed through unchanged and the price stays a String; no parsing or
     * validation happens here.
     */
    public static class SetCallPrice extends Api {
        public static final String ID = "com.ixlevex.utakemeapp.personal.domain.intent.Api$SetCallPrice";
        public final int paramCallType;
        public final String paramPrice;
        public final CommonHttpEvent<SettingResp> resultApiResult;

        public SetCallPrice(int callType,String price,CommonHttpEvent<SettingResp> apiResult) {
            super(SetCallPrice.class.getName());
            paramCallType = callType;
            paramPrice = price;
            resultApiResult = apiResult;
        }

        public SetCallPrice copy(CommonHttpEvent<SettingResp> apiResult) {
            return new SetCallPrice(paramCallType, paramPrice,apiResult);
        }
    }

    /**
     * Has the same reply type as SetCallPrice, but carries only a price and no call type.
     */
    public static class SetPuzzlePrice extends Api {
        public static final String ID = "com.ixlevex.utakemeapp.personal.domain.intent.Api$SetPuzzlePrice";
        public final String paramPrice;
        public final CommonHttpEvent<SettingResp> resultApiResult;

        public SetPuzzlePrice(String price,CommonHttpEvent<SettingResp> apiResult) {
            super(SetPuzzlePrice.class.getName());
            paramPrice = price;
            resultApiResult = apiResult;
        }

        public SetPuzzlePrice copy(CommonHttpEvent<SettingResp> apiResult) {
            return new SetPuzzlePrice(paramPrice,apiResult);
        }
    }

    /**
     * The only subclass whose reply is CommonHttpEvent<String>; position and price are both ints.
     */
    public static class Test extends Api {
        public static final String ID = "com.ixlevex.utakemeapp.personal.domain.intent.Api$Test";
        public final int paramPosition;
        public final int paramPrice;
        public final CommonHttpEvent<String> resultApiResult;

        public Test(int position,int price, CommonHttpEvent<String> apiResult) {
            super(Test.class.getName());
            paramPosition = position;
            paramPrice = price;
            resultApiResult = apiResult;
        }

        public Test copy(CommonHttpEvent<String> apiResult) {
            return new Test(paramPosition,paramPrice,apiResult);
        }
    }

    /**
     * The only subclass that takes a NewPageRqst and expects an ExpenseResp reply.
     */
    public static class GetExpenseDetailList extends Api {
        public static final String ID = "com.ixlevex.utakemeapp.personal.domain.intent.Api$GetExpenseDetailList";
        public final NewPageRqst paramRqst;
        public final CommonHttpEvent<ExpenseResp> resultApiResult;

        public GetExpenseDetailList(NewPageRqst rqst,CommonHttpEvent<ExpenseResp> apiResult) {
            super(GetExpenseDetailList.class.getName());
            paramRqst = rqst;
            resultApiResult = apiResult;
        }

        /**
         * Keeps the same paramRqst reference, so the original and the copy share one page request.
         */
        public GetExpenseDetailList copy(CommonHttpEvent<ExpenseResp> apiResult) {
            return new GetExpenseDetailList(paramRqst, apiResult);
        }
    }

    /**
     * The seven SettingRqst subclasses from here on differ only in name and id; each holds
     * paramRqst and a CommonHttpResp reply, and copy keeps the request while swapping in the
     * reply.
     */
    public static class SwitchChatPrice extends Api {
        public static final String ID = "com.ixlevex.utakemeapp.personal.domain.intent.Api$SwitchChatPrice";
        public final SettingRqst paramRqst;
        /**
         * CommonHttpResp has no type parameter, so this field gives a reader no typed response
         * body.
         */
        public final CommonHttpResp resultApiResult;

        public SwitchChatPrice(SettingRqst rqst,CommonHttpResp apiResult) {
            super(SwitchChatPrice.class.getName());
            paramRqst = rqst;
            resultApiResult = apiResult;
        }

        public SwitchChatPrice copy(CommonHttpResp apiResult) {
            return new SwitchChatPrice(paramRqst,apiResult);
        }
    }

    public static class ChangeChatPrice extends Api {
        public static final String ID = "com.ixlevex.utakemeapp.personal.domain.intent.Api$ChangeChatPrice";
        public final SettingRqst paramRqst;
        public final CommonHttpResp resultApiResult;

        public ChangeChatPrice(SettingRqst rqst,CommonHttpResp apiResult) {
            super(ChangeChatPrice.class.getName());
            paramRqst = rqst;
            resultApiResult = apiResult;
        }

        public ChangeChatPrice copy(CommonHttpResp apiResult) {
            return new ChangeChatPrice(paramRqst,apiResult);
        }
    }

    public static class ChangeVoiceMsgPrice extends Api {
        public static final String ID = "com.ixlevex.utakemeapp.personal.domain.intent.Api$ChangeVoiceMsgPrice";
        public final SettingRqst paramRqst;
        public final CommonHttpResp resultApiResult;

        public ChangeVoiceMsgPrice(SettingRqst rqst,CommonHttpResp apiResult) {
            super(ChangeVoiceMsgPrice.class.getName());
            paramRqst = rqst;
            resultApiResult = apiResult;
        }

        public ChangeVoiceMsgPrice copy(CommonHttpResp apiResult) {
            return new ChangeVoiceMsgPrice(paramRqst,apiResult);
        }
    }

    public static class ChangePicMsgPrice extends Api {
        public static final String ID = "com.ixlevex.utakemeapp.personal.domain.intent.Api$ChangePicMsgPrice";
        public final SettingRqst paramRqst;
        public final CommonHttpResp resultApiResult;

        public ChangePicMsgPrice(SettingRqst rqst,CommonHttpResp apiResult) {
            super(ChangePicMsgPrice.class.getName());
            paramRqst = rqst;
            resultApiResult = apiResult;
        }

        public ChangePicMsgPrice copy(CommonHttpResp apiResult) {
            return new ChangePicMsgPrice(paramRqst,apiResult);
        }
    }

    public static class ChangeVideoMsgPrice extends Api {
        public static final String ID = "com.ixlevex.utakemeapp.personal.domain.intent.Api$ChangeVideoMsgPrice";
        public final SettingRqst paramRqst;
        public final CommonHttpResp resultApiResult;

        public ChangeVideoMsgPrice(SettingRqst rqst,CommonHttpResp apiResult) {
            super(ChangeVideoMsgPrice.class.getName());
            paramRqst = rqst;
            resultApiResult = apiResult;
        }

        public ChangeVideoMsgPrice copy(CommonHttpResp apiResult) {
            return new ChangeVideoMsgPrice(paramRqst,apiResult);
        }
    }

    public static class UpdatePuzzleCallPrice extends Api {
        public static final String ID = "com.ixlevex.utakemeapp.personal.domain.intent.Api$UpdatePuzzleCallPrice";
        public final SettingRqst paramRqst;
        public final CommonHttpResp resultApiResult;

        public UpdatePuzzleCallPrice(SettingRqst rqst,CommonHttpResp apiResult) {
            super(UpdatePuzzleCallPrice.class.getName());
            paramRqst = rqst;
            resultApiResult = apiResult;
        }

        public UpdatePuzzleCallPrice copy(CommonHttpResp apiResult) {
            return new UpdatePuzzleCallPrice(paramRqst,apiResult);
        }
    }

    /**
     * Like the others, it keeps paramRqst on copy; only copy's return type and the id set these
     * subclasses apart.
     */
    public static class SwitchPuzzleCallMode extends Api {
        public static final String ID = "com.ixlevex.utakemeapp.personal.domain.intent.Api$SwitchPuzzleCallMode";
        public final SettingRqst paramRqst;
        public final CommonHttpResp resultApiResult;

        public SwitchPuzzleCallMode(SettingRqst rqst,CommonHttpResp apiResult) {
            super(SwitchPuzzleCallMode.class.getName());
            paramRqst = rqst;
            resultApiResult = apiResult;
        }

        public SwitchPuzzleCallMode copy(CommonHttpResp apiResult) {
            return new SwitchPuzzleCallMode(paramRqst,apiResult);
        }
    }

    /**
     * Has no copy method because there is no reply to attach.
     */
    public static class FinishRefresh extends Api {
        public static final String ID = "com.ixlevex.utakemeapp.personal.domain.intent.Api$FinishRefresh";

        public FinishRefresh() {
            super(FinishRefresh.class.getName());
        }
    }

    /**
     * Matches FinishRefresh apart from its id. AiVoiceApi has a separate FinishLoading class with
     * a different ID string, so the two never match by id.
     */
    public static class FinishLoading extends Api {
        public static final String ID = "com.ixlevex.utakemeapp.personal.domain.intent.Api$FinishLoading";

        public FinishLoading() {
            super(FinishLoading.class.getName());
        }
    }
}
