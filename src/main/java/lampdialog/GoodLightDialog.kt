package lampdialog

import android.app.Dialog
import android.content.Context

/**
 * 公益灯留好运弹窗：内容由调用方 setContentView 给出(qfmd_gongyi_dialog)，关闭按钮由调用方处理
 */
class GoodLightDialog(context: Context) : Dialog(context)
