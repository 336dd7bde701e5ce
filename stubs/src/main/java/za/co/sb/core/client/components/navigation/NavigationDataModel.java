package za.co.sb.core.client.components.navigation;

/**
 * Stand-in for the outside client framework's navigation data type, which can't be had: a type
 * only.
 */
public interface NavigationDataModel {
}
