package za.co.sb.core.client.components.navigation;

/**
 * Stand-in for the outside client framework's flow factory, which can't be had: it hands out the
 * one flow controller.
 */
public final class FlowFactory {

    private static final FlowFactory INSTANCE = new FlowFactory();

    private final FlowController flowController = new FlowController();

    private FlowFactory() {
    }

    public static FlowFactory getInstance() {
        return INSTANCE;
    }

    public FlowController getFlowController() {
        return flowController;
    }
}
