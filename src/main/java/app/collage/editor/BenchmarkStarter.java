/*
 * Runnable that keeps the BenchmarkActivity passed to its constructor.
 */
package app.collage.editor;

class BenchmarkStarter implements Runnable {
    final BenchmarkActivity activity;

    BenchmarkStarter(BenchmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
