/*
 * On a change, stores the value as the target's current selection and as the selection for this
 * position. It then sets the value on the item adapter and refreshes it so its rows redraw.
 */
package app.shelf2;

public final class ProgressCallback implements IntCallback {

	public final DigicaseGroupAdapter target;
	public final int position;
	public final DigicaseItemAdapter adapter;

	public ProgressCallback(DigicaseGroupAdapter target, int position, DigicaseItemAdapter adapter) {
		this.target = target;
		this.position = position;
		this.adapter = adapter;
	}

	@Override
	public void onChanged(int value) {
		target.selectedSubscribe = value;
		target.subscribeSelections.put(position, value);
		adapter.selected = value;
		adapter.notifyDataSetChanged();
	}
}
