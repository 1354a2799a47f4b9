package com.mivorio.dev83089.app136260;

enum LoadState {
	NONE
}
