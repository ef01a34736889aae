/*
 * Declares the platform-side features the shared game code calls: banner and full-screen ads,
 * rating, sign-in and score submission, toasts, exit and screen-name reporting.
 */
package vn.hs.game;

public interface IHandle {

    public void showbanner();

    public void hidebanner();

    // ham nay dung cho quang cao:
    public void show_full();
    public void show_Vungle();

    public void rate();
    public void getHightScoreGPGS();

    public void submitScoreGPGS(int score);

    public boolean getSignedInGPGS();

    public void loginGPGS();

    public void showToast(String message, int duration);
    public void onExit();

    public void sendScreen(String screenName);
}
