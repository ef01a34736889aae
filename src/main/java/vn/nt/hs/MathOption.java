/*
 * Static helpers: Euclidean distance, float factorial and binomial coefficient (used for Benzier
 * weights), and the y of the line through two points at a given x.
 */
package vn.nt.hs;

public class MathOption {
	public static float distance(float x1, float y1, float x2, float y2) {
		return (float) Math.sqrt(Math.pow((x1 - x2), 2)
				+ Math.pow((y1 - y2), 2));
	}
	public static float factorial(int n) {
		return (n > 1)?(n *factorial(n-1)):1;
	}
	public static float binomial(int n,int k) {
		float numerator, denominator;
		numerator = factorial(n);
		denominator = factorial(k) * factorial(n - k);
		return numerator / denominator;
	}
	
	public static float lineEquation(float x1, float y1, float x2, float y2,
			float x) {
		float a=(y1-y2)/(x1-x2);
		return   a * x + y1 - a * x1;
	}
}
