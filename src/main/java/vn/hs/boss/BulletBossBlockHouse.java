/*
 * Empty bullet type that adds nothing to the Bullet base.
 */
package vn.hs.boss;

import vn.hs.bullet.Bullet;

public class BulletBossBlockHouse extends Bullet {
}
