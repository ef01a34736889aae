/*
 * Base projectile state shared by the bullet types: speed, angle, LIFE/EXPLOSION state and damage.
 */
package vn.hs.bullet;

import vn.hs.game.GameObject;

public class Bullet extends GameObject {

	public float speed;
	public float angle;
	public static enum STATE{LIFE,EXPLOSION};
	public STATE state;
	public float damge;
}
