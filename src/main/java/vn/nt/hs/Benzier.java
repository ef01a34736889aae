/*
 * Evaluates a Bezier curve over the control points in Bernstein form, with binomial weights cached
 * at construction; update(t) sets x,y to the curve point and keeps the step from the previous
 * point.
 */
package vn.nt.hs;

import com.badlogic.gdx.math.Vector2;

public class Benzier {
	Vector2 cur;
	Vector2 old ;
	Vector2[] p;
	public float  x;
	public float y;
	int n;
	float[] param;
	public Benzier(Vector2[] p)
	{
		cur = new Vector2();
		old = new Vector2();
		this.p = p;
		n =p.length-1;
		param = getParamBenzier(n);
	}
	private float[] getParamBenzier(int maxindex)
	{
		float[] re = new float[maxindex+1];
		for (int i = 0; i < maxindex+1; i++) {
			re[i] = MathOption.binomial(maxindex, i);
		}
		return re;
		
	}
	public void update(float t)
	{
		old.set(x,y);
		x=0;
		y=0;
		for (int i= 0;i<=n;i++) {
			
			x+= param[i]*Math.pow(1-t,n-i)*Math.pow(t,i)*p[i].x;
			y+= param[i]*Math.pow(1-t,n-i)*Math.pow(t,i)*p[i].y;
		}
		
		cur.set(x,y).sub(old);
		
	}
	public float getAngle()
	{
		// Step direction in degrees, plus 90.
		return cur.angle()+90;
	}
}
