/*
 * Holds a single int, logo_identity, read from the identity object of a user payload.
 */
package com.ixlevex.base.core.entity.person;

import java.io.Serializable;

public class Identity implements Serializable {

    public int logo_identity;

}
