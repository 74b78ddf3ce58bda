/*
 * Carries two int values, gameplayCount and signed, through plain accessors. Both default to zero,
 * so an unset signed reads the same as an explicit zero.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;

public class HomeSignedResult extends BaseBean {
    private int gameplayCount;
    private int  signed;

    public int getGameplayCount() {
        return gameplayCount;
    }

    public void setGameplayCount(int gameplayCount) {
        this.gameplayCount = gameplayCount;
    }

    public int getSigned() {
        return signed;
    }

    public void setSigned(int signed) {
        this.signed = signed;
    }
}
