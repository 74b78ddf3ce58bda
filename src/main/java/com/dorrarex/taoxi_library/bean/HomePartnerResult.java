/*
 * Bundles lists of partners and attentions with a gameplay count and a sign-in flag, each stored
 * and returned as given.
 */
package com.dorrarex.taoxi_library.bean;

import java.util.List;

public class HomePartnerResult {
    private List<NewPartnerVo> partners;
    private List<AttentionVo> attentions;
    private int gameplayCount;
    /**
     * Mind the code order here: 0 means signed in and 1 means not. That is the reverse of the
     * isSignIn flag in MyTaoXiCoinDetailsVo, and the int default 0 reads as signed.
     */
    private int signed;//签到 0:是,1:否

    public List<NewPartnerVo> getPartners() {
        return partners;
    }

    public void setPartners(List<NewPartnerVo> partners) {
        this.partners = partners;
    }

    public List<AttentionVo> getAttentions() {
        return attentions;
    }

    public void setAttentions(List<AttentionVo> attentions) {
        this.attentions = attentions;
    }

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
