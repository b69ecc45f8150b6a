/*
 * Response holding a list of expense records, which defaults to empty, and a total_amount int sent
 * alongside it.
 */
package com.ixlevex.utakemeapp.personal.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.personal.bean.entity.ExpenseDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class ExpenseResp {
    @Expose
    @SerializedName("isNull")
    public int isNull;
    @Expose
    @SerializedName("list")
    public List<ExpenseDetailEntity> list = new ArrayList<ExpenseDetailEntity>();
    @Expose
    @SerializedName("total_amount")
    public int total_amount;
}
