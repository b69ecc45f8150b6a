package com.ixlevex.utakemeapp.bean.http;

public class CcuFlagRqst extends BaseRqst{
    public int flag;//MALE = 0; // 男
    //FEMALE = 1; // 女
    //VJ = 2; // 主播

    public CcuFlagRqst(int flag) {
        // flag is stored unchecked; only 0, 1 and 2 are listed.
        this.flag = flag;
    }
}
