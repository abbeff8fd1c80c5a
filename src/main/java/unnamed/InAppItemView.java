/*
 * View contract that shows an in-app item with its open type, or an error text.
 */
package unnamed;

public interface InAppItemView extends BaseViewHolder {
    void showError(String str);

    void showItem(InAppItem inAppItem, InAppRouter.InAppOpenType inAppOpenType);
}
