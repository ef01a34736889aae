/*
 * Builds a fixed movement path for an enemy from an integer type code. The constructor picks a
 * list of control points for that code and hands them to a Benzier. Callers such as Enemy and Tank
 * then drive the path through its update, x, y and getAngle members. Most codes use hard-coded
 * screen coordinates. Codes 10 to 13 randomize their endpoints, so each instance crosses the
 * screen on a different straight line.
 */
package vn.hs.enemy;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import vn.nt.hs.Benzier;

public class AirLine {
    /**
     * Points the Benzier is built from. Only the cases below assign this field, so any type
     * without a case reaches the Benzier constructor with it still unassigned.
     */
    Vector2[] controlPoints;
    public Benzier benzier;

    public AirLine(int type) {
        // Java matches case labels by value, so placing default before case 8 does not stop 8 from
        // being found. Codes 201 to 203 share a start at (200, 800) and lower their middle points
        // by 200 at each step; codes 204 to 206 do the same from (280, 800).
        switch (type) {
            case 1:
                controlPoints = new Vector2[]{new Vector2(50, 850), new Vector2(400, 650), new Vector2(500, 450), new Vector2(0, 250), new Vector2(100, 0), new Vector2(400, -100)};
                break;
            case 6:
                controlPoints = new Vector2[]{new Vector2(500, 400), new Vector2(0, 400), new Vector2(-100, 100), new Vector2(240, -100), new Vector2(680, 100), new Vector2(480, 400), new Vector2(-200, 400), new Vector2(-100, 600), new Vector2(240, 800), new Vector2(480, 600), new Vector2(480, 400), new Vector2(-100, 400)};
                break;
            default:
                break;
            case 8:
                controlPoints = new Vector2[]{new Vector2(0, 200), new Vector2(1000, 200), new Vector2(-300, 1000), new Vector2(-200, 0), new Vector2(700, 0), new Vector2(480, 0), new Vector2(380, 500), new Vector2(380, 900)};
                break;
            case 201:
                controlPoints = new Vector2[]{new Vector2(200, 800), new Vector2(240, 600), new Vector2(100, 400), new Vector2(-100, 750)};
                break;
            case 202:
                controlPoints = new Vector2[]{new Vector2(200, 800), new Vector2(240, 400), new Vector2(100, 200), new Vector2(-100, 550)};
                break;
            case 203:
                controlPoints = new Vector2[]{new Vector2(200, 800), new Vector2(240, 200), new Vector2(100, 0), new Vector2(-100, 350)};
                break;
            case 204:
                controlPoints = new Vector2[]{new Vector2(280, 800), new Vector2(240, 600), new Vector2(380, 400), new Vector2(550, 750)};
                break;
            case 205:
                controlPoints = new Vector2[]{new Vector2(280, 800), new Vector2(240, 400), new Vector2(380, 200), new Vector2(550, 550)};
                break;
            case 206:
                controlPoints = new Vector2[]{new Vector2(280, 800), new Vector2(240, 200), new Vector2(380, 0), new Vector2(550, 350)};
                break;
            case 301:
                controlPoints = new Vector2[]{new Vector2(50, 800), new Vector2(00, -100), new Vector2(550, 0), new Vector2(550, 900), new Vector2(-100, 700), new Vector2(-600, -400), new Vector2(100, 100), new Vector2(200, 200), new Vector2(550, 300)};
                break;
            case 302:
                controlPoints = new Vector2[]{new Vector2(500, 400), new Vector2(0, 400), new Vector2(100, 800), new Vector2(300, 800), new Vector2(300, 500)};
                break;
            // Codes 401 to 404 all start at (50, 800) and differ only in where they bend and end.
            // Code 401 is a straight drop to y 0.
            case 401:
                controlPoints = new Vector2[]{new Vector2(50, 800), new Vector2(50, 0)};
                break;
            case 402:
                controlPoints = new Vector2[]{new Vector2(50, 800), new Vector2(50, 600), new Vector2(150, 200), new Vector2(350, 0)};
                break;
            case 403:
                controlPoints = new Vector2[]{new Vector2(50, 800), new Vector2(50, 600), new Vector2(150, 200), new Vector2(480, 100)};
                break;
            case 404:
                controlPoints = new Vector2[]{new Vector2(50, 800), new Vector2(50, 600), new Vector2(100, 300), new Vector2(480, 250)};
                break;
            // Codes 405 to 408 run the other way, starting at (380, 0) and climbing to larger y.
            case 405:
                controlPoints = new Vector2[]{new Vector2(380, 0), new Vector2(380, 800)};
                break;
            case 406:
                controlPoints = new Vector2[]{new Vector2(380, 0), new Vector2(380, 200), new Vector2(50, 300), new Vector2(0, 600)};
                break;
            case 407:
                controlPoints = new Vector2[]{new Vector2(380, 0), new Vector2(380, 200), new Vector2(100, 300), new Vector2(100, 800)};
                break;
            case 408:
                controlPoints = new Vector2[]{new Vector2(380, 0), new Vector2(380, 200), new Vector2(200, 300), new Vector2(200, 800)};
                break;
            case 901:
                controlPoints = new Vector2[]{new Vector2(0, 800), new Vector2(400, 600), new Vector2(0, 400), new Vector2(300, 0)};
                break;
            case 902:
                controlPoints = new Vector2[]{new Vector2(480, 800), new Vector2(80, 600), new Vector2(480, 400), new Vector2(100, 0)};
                break;
            // MathUtils.random(int, int) includes both bounds. So code 10 runs straight from a
            // random x in 0..400 at y 800 to another random x at y -50, past the bottom edge. Code
            // 11 is the same line in reverse.
            case 10:
                controlPoints = new Vector2[]{new Vector2(MathUtils.random(0, 400), 800), new Vector2(MathUtils.random(0, 400), -50)};
                break;
            case 11:
                controlPoints = new Vector2[]{new Vector2(MathUtils.random(0, 400), -50), new Vector2(MathUtils.random(0, 400), 800)};
                break;
            // Codes 12 and 13 cross sideways between x -50 and x 480, with each end at its own
            // random height in 0..750.
            case 12:
                controlPoints = new Vector2[]{new Vector2(-50, MathUtils.random(0, 750)), new Vector2(480, MathUtils.random(0, 750))};
                break;
            case 13:
                controlPoints = new Vector2[]{new Vector2(480, MathUtils.random(0, 750)), new Vector2(-50, MathUtils.random(0, 750))};
                break;
        }
        // Built once per AirLine, so getting a new path means constructing a new AirLine, as
        // Enemy.set does.
        benzier = new Benzier(controlPoints);
    }
}
