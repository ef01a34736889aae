/*
 * Base for bosses: a score value plus a state that starts alive.
 */
package vn.hs.boss;

import vn.hs.game.GameObject;

public class Boss extends GameObject {
    public int score;
    public BOSS_STATE boss_state = BOSS_STATE.LIFE;

    public enum BOSS_STATE {
        LIFE,
        DIE
    }
}
