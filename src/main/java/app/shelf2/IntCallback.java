/*
 * Callback that receives a single int value on a change; ProgressCallback implements it.
 */
package app.shelf2;

public interface IntCallback {
	void onChanged(int value);
}
