/*
 * Holds one page's latest RichResult in a state flow that starts as Loading and is exposed through
 * value and flow. collectIn stores a source flow and coroutine context, then starts a job that
 * copies every source item into that state. retry marks the page Loading again and restarts the
 * job, and cancel stops the scope's jobs. collectIn must run before retry, because retry reads the
 * lateinit context and source.
 */
package com.belnoro.coreui.pagination.impl

import com.belnoro.core.model.RichResult
import com.belnoro.core.model.preferTerminalState
import com.belnoro.coreui.pagination.AsyncLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class PageImpl<T>(private val pageNumber: Int) : AsyncLoader<T> {

	private val stateFlow = MutableStateFlow<RichResult<T>>(RichResult.Loading())

	private val scope = JobScope()
	private lateinit var context: CoroutineContext
	private lateinit var source: Flow<RichResult<T>>
	private var loadingJob: Job? = null

	/**
	 * Cancels the scope's shared Job, so coroutines launched in it later start cancelled and load
	 * nothing.
	 */
	override fun cancel() {
		scope.cancel()
	}

	override val index: Int
		get() = pageNumber

	override val value: RichResult<T>
		get() = stateFlow.value

	override fun retry() {
		// Loading keeps the last terminal result as lastTerminalState.
		stateFlow.value = RichResult.Loading(lastTerminalState = stateFlow.value.preferTerminalState())
		restartLoadingJob()
	}

	// Loading restarts only when a different context is supplied
	override fun collectIn(context: CoroutineContext, flow: Flow<RichResult<T>>) {
		// Passing the same context again keeps the running job and ignores the new flow.
		if (!::context.isInitialized || this.context != context) {
			this.context = context
			this.source = flow
			retry()
		}
	}

	override val flow: Flow<RichResult<T>>
		get() = stateFlow

	private fun restartLoadingJob() {
		// Cancelling first leaves a single collector writing to stateFlow.
		loadingJob?.cancel()
		loadingJob = createLoadingJob()
	}

	private fun createLoadingJob(): Job {
		return scope.launch(context) {
			source.collect {
				stateFlow.emit(it)
			}
		}
	}

	private class JobScope : CoroutineScope {
		private val job = Job()
		override val coroutineContext
			get() = Dispatchers.Main + job
	}
}
