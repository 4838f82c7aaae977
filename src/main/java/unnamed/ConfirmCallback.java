/*
 * The action a ConfirmDialog or a ConfirmTask runs once the user agrees.
 */
package unnamed;

public interface ConfirmCallback {
    void onConfirm();
}
