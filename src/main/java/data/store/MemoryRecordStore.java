/*
 * Keeps RecordStore data only in memory. Task records sit in one SparseArray keyed by record id,
 * and block records in per-task lists keyed by task id. Each map is guarded by synchronizing on
 * itself. The lifecycle callbacks are empty, and openBatch hands back a batch that drops writes
 * and iterates nothing. Contents last only as long as the instance.
 */
package data.store;

import android.util.SparseArray;

import app.download2.BlockRecord;
import app.download2.TaskRecord;
import app.log.LogHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Simple in-memory implementation.
 */
public class MemoryRecordStore implements RecordStore {

    /**
     * Guarded by its own monitor in insert, getRecord, update, remove and clear.
     */
    public final SparseArray<TaskRecord> recordsById = new SparseArray<TaskRecord>();
    /**
     * Lists are created lazily in addBlock and guarded by synchronizing on this map.
     */
    public final SparseArray<List<BlockRecord>> blocksByTask = new SparseArray<List<BlockRecord>>();

    @Override
    public RecordBatch openBatch() {
        // A new, empty batch each call, with no link to the stored records.
        return new EmptyRecordBatch();
    }

    @Override
    public void insert(TaskRecord record) {
        synchronized (recordsById) {
            // An existing record with the same id is replaced.
            recordsById.put(record.id, record);
        }
    }

    @Override
    public TaskRecord getRecord(int taskId) {
        synchronized (recordsById) {
            return recordsById.get(taskId);
        }
    }

    @Override
    public void update(TaskRecord record) {
        // A null record only logs a warning; nothing is stored.
        if (record == null) {
            LogHelper.W(this, "update but model == null!");
            return;
        }
        // Either branch ends with the record stored under its id, so update acts as
        // insert-or-replace.
        if (getRecord(record.id) != null) {
            synchronized (recordsById) {
                recordsById.remove(record.id);
                recordsById.put(record.id, record);
            }
        } else {
            insert(record);
        }
    }

    @Override
    public boolean remove(int taskId) {
        synchronized (recordsById) {
            recordsById.remove(taskId);
            // True is returned whether or not the id was present.
            return true;
        }
    }

    @Override
    public void clear() {
        synchronized (recordsById) {
            // Only task records are cleared; block lists stay until removeGroup.
            recordsById.clear();
        }
    }

    @Override
    public void deleteAt(int taskId, long time) {
        // The time argument is ignored; this is the same as remove.
        remove(taskId);
    }

    @Override
    public void onStarted(int taskId, String text, long first, long second, int count) {

    }

    @Override
    public void onError(int taskId, Throwable error) {

    }

    @Override
    public void deleteRecord(int taskId) {

    }

    @Override
    public void onPaused(int taskId) {

    }

    @Override
    public void updateBlockProgress(int taskId, int blockIndex, long progress) {
        // An unknown task or block index changes nothing, and only the first block with a matching
        // index is updated.
        synchronized (blocksByTask) {
            List<BlockRecord> list = blocksByTask.get(taskId);
            if (list == null) {
                return;
            }

            for (BlockRecord next : list) {
                if (next.blockIndex == blockIndex) {
                    next.progress = progress;
                    return;
                }
            }
        }
    }

    @Override
    public void removeGroup(int taskId) {
        synchronized (blocksByTask) {
            blocksByTask.remove(taskId);
        }
    }

    @Override
    public void addBlock(BlockRecord blockRecord) {
        int taskId = blockRecord.taskId;

        synchronized (blocksByTask) {
            List<BlockRecord> blockRecorder = blocksByTask.get(taskId);
            if (blockRecorder == null) {
                blockRecorder = new ArrayList<BlockRecord>();
                blocksByTask.put(taskId, blockRecorder);
            }

            // Blocks with the same blockIndex are appended, not merged, so updateBlockProgress
            // only reaches the earliest one.
            blockRecorder.add(blockRecord);
        }
    }

    @Override
    public List<BlockRecord> getBlocks(int taskId) {
        // A new list is returned, empty for an unknown task, never null. The elements are the same
        // BlockRecord objects as in the store, so changes to them are seen by the store.
        List<BlockRecord> blocks = new ArrayList<BlockRecord>();

        List<BlockRecord> curBlocks;
        synchronized (blocksByTask) {
            curBlocks = blocksByTask.get(taskId);
            if (curBlocks != null) {
                blocks.addAll(curBlocks);
            }
        }

        return blocks;
    }

    @Override
    public void onFailure(int taskId, Throwable error, long time) {

    }

    @Override
    public void onCompleted(int taskId, long filePos) {

    }

    @Override
    public void onConnected(int taskId, long value, String first, String second) {

    }

    @Override
    public void onRetry(int taskId, int i) {

    }

    @Override
    public void onProgress(int taskId, long filePos) {

    }

    /**
     * Accepts and discards all edits; flush has nothing to write.
     */
    public class EmptyRecordBatch implements RecordBatch {
        @Override
        public void addItem(TaskRecord taskRecord) {
        }

        @Override
        public void removeItem(TaskRecord taskRecord) {
        }

        @Override
        public void setItem(int i, TaskRecord taskRecord) {
        }

        @Override
        public void flush() {
        }

        @Override
        public Iterator<TaskRecord> iterator() {
            return new EmptyRecordIterator();
        }
    }

    /**
     * hasNext is always false, so a for-each loop over the batch runs zero times.
     */
    public class EmptyRecordIterator implements Iterator {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            return null;
        }

        @Override
        public void remove() {

        }
    }
}
