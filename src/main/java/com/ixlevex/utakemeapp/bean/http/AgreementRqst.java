/*
 * Request whose only own field is a language code, read from PersonHelper when the object is
 * created.
 */
package com.ixlevex.utakemeapp.bean.http;

import com.ixlevex.utakemeapp.helper.PersonHelper;

public class AgreementRqst extends BaseRqst{

    private int language = PersonHelper.getLanguageType();
}
