/*
 * ResultSupplier that runs one of eight static UserTradeProfileViewController actions on the
 * controller it holds, with kind choosing the action. Each case passes the stored controller and
 * returns that method's result unchanged. Kinds 0 to 6 each pick an editor, sign-in or sign-out,
 * delete or sentiment-list action. Every other kind, including 7, picks the bearish list.
 */
package unnamed;

import com.alvelia.stock.UserTradeProfileViewController;

public final class TradeProfileInvoker implements ResultSupplier {
    public final int kind;
    public final UserTradeProfileViewController controller;

    public TradeProfileInvoker(UserTradeProfileViewController userTradeProfileViewController, int i) {
        this.kind = i;
        this.controller = userTradeProfileViewController;
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        int i = this.kind;
        UserTradeProfileViewController userTradeProfileViewController = this.controller;
        // Both fields are final and set in the constructor, so each instance always runs the same
        // action on the same controller.
        switch (i) {
            case 0:
                return UserTradeProfileViewController.showNameEditor(userTradeProfileViewController);
            case 1:
                return UserTradeProfileViewController.showLocationEditor(userTradeProfileViewController);
            case 2:
                return UserTradeProfileViewController.signoutCallback(userTradeProfileViewController);
            case 3:
                return UserTradeProfileViewController.confirmSignoutCallback(userTradeProfileViewController);
            case 4:
                return UserTradeProfileViewController.showSigninCallback(userTradeProfileViewController);
            case 5:
                return UserTradeProfileViewController.confirmDeleteAccountCallback(userTradeProfileViewController);
            case 6:
                return UserTradeProfileViewController.showBullishSentimentList(userTradeProfileViewController);
            // Any kind outside 0 to 6, including negative values, ends here.
            default:
                return UserTradeProfileViewController.showBearishSentimentList(userTradeProfileViewController);
        }
    }
}
