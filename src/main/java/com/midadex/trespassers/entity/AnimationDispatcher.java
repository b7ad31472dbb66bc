/*
 * Holds one mutable animation name that starts as "idle" and is overwritten by each setter. No
 * setter sets it back to idle, and nothing in this class reads the field.
 */
package com.midadex.trespassers.entity;

/**
 * Records the animation that its trespasser plays now.
 */
public class AnimationDispatcher {
    /**
     * Public and non-final, so any code can read it or set names the setters don't use.
     */
    public String animation = "idle";

    public void setJumpBack() {
        animation = "jump_back";
    }

    public void setChargeUp() {
        animation = "charge_up";
    }

    public void setLeap() {
        animation = "leap";
    }

    public void setRangedHostile() {
        animation = "ranged_hostile";
    }

    public void setSweep() {
        animation = "sweep";
    }

    public void setSwing1() {
        animation = "swing1";
    }

    public void setSwing2() {
        animation = "swing2";
    }

    public void setSwing2h1() {
        animation = "swing2h1";
    }

    public void setSwing2h2() {
        animation = "swing2h2";
    }
}
