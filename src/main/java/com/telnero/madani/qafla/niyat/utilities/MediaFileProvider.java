package com.telnero.madani.qafla.niyat.utilities;

import androidx.core.content.FileProvider;

/**
 * The FileProvider of the authority "com.telnero.madani.qafla.niyat", which the media screens
 * share and open their files through; a second provider needs a class of its own.
 */
public class MediaFileProvider extends FileProvider {
}
