/*
 * Runs a Process's onStart on an AsyncTask background thread, then calls onCompleteOrError on the
 * main thread. It passes null on success, or the thrown exception's localized message on failure.
 */
package com.cydenia.kids.utils;

import android.os.AsyncTask;

public class Task {
    private CustomAsyncTask mCustomAsyncTask;

    public Task(Process proc) {
        mCustomAsyncTask = new CustomAsyncTask(proc);
    }

    public void start() {
        // An AsyncTask runs only once, so calling start a second time on the same Task throws
        // IllegalStateException.
        mCustomAsyncTask.execute();
    }

    private class CustomAsyncTask extends AsyncTask<Void, Void, Void> {
        private Process mProc;
        private Exception mException;

        private CustomAsyncTask(Process process) {
            mProc = process;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                mProc.onStart();
            } catch (Exception e) {
                e.printStackTrace();
                mException = e;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (mException != null) {
                // getLocalizedMessage can be null, so a null message does not by itself prove
                // onStart succeeded.
                String messageError = mException.getLocalizedMessage();
                mProc.onCompleteOrError(messageError);
            } else {
                mProc.onCompleteOrError(null);
            }
        }
    }

    public interface Process {
        void onStart() throws Exception;
        void onCompleteOrError(String message);
    }
}
