package za.co.sb.core.client.components.navigation;

/**
 * Stand-in for the outside client framework's screen contract, which can't be had. The flow
 * controller starts a screen with initializeAndLayoutComponents, then
 * setInitializationDataOnScreen(fetchInitializationData()), then initializeScreen.
 */
public interface ScreenComponent {

    void initializeAndLayoutComponents();

    Object fetchInitializationData();

    void setInitializationDataOnScreen(Object dataFromFetch);

    void notifyAction(String actionKey);

    default void initializeScreen() {
    }
}
