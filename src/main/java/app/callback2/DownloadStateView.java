/*
 * No methods of its own; implementers satisfy BaseView only.
 */
package app.callback2;

public interface DownloadStateView extends BaseView {
}
